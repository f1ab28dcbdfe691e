// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import net.minecraft.class_1792;

public class FabricItemGroupEntries extends ArrayList<class_1792> {
    /**
     * A missing anchor puts the item first (-1 + 1 = 0), where Fabric API adds it at the end.
     */
    public void addAfter(class_1792 after, class_1792 item) { add(indexOf(after) + 1, item); }
}
