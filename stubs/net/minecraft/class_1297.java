// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.Random;

public class class_1297 {
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public boolean field_6007;
    final class_1937 world;
    final Rng random = new Rng();

    public class_1297(class_1937 world) { this.world = world; }

    public class_243 method_18798() { return velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_1937 method_37908() { return world; }

    public Rng method_59922() { return random; }

    /**
     * Unlike the game's tick, only moves by velocity, then adds the world's current when set.
     */
    public void method_5773() {
        pos = pos.add(velocity);
        if (world.current != null) method_5692();
    }

    public void method_5692() {
        class_243 push = world.current; // the first class_243 local, which GravitationEffectMixin scales
        velocity = velocity.add(push);
    }

    public static class Rng extends Random {
        public double method_43058() { return nextDouble(); }

        public int method_43048(int bound) { return nextInt(bound); }
    }
}
