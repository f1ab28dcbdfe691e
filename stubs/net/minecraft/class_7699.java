// Stand-in for Minecraft's FeatureSet.
package net.minecraft;

import java.util.*;

public record class_7699(Set<class_7696> flags) {
    public static class_7699 method_45399(class_7696 flag, class_7696... more) {
        Set<class_7696> flags = new LinkedHashSet<>(List.of(flag));
        flags.addAll(List.of(more));
        return new class_7699(flags);
    }
}
