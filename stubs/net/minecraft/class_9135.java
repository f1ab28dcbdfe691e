// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9135 {
    public static final Codec<Integer> field_49675 = Codec.INT;
}
