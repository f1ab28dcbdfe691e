// Stand-in for Minecraft's BrewingRecipeRegistry, which is its own builder here.
package net.minecraft;

import java.util.*;

public class BrewingRecipeRegistry {
    public final Map<List<Object>, class_6880<class_1842>> recipes = new LinkedHashMap<>();

    public void method_59705(class_6880<class_1842> input, class_1792 item, class_6880<class_1842> output) {
        recipes.put(List.of(input, item), output);
    }

    /**
     * A pair with no recipe gives null, where the game's craft works on stacks and hands back the
     * input unchanged.
     */
    public class_6880<class_1842> craft(class_6880<class_1842> input, class_1792 item) { return recipes.get(List.of(input, item)); }
}
