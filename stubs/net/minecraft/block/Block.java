// Stand-in, not Minecraft's own class.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.block.material.Material;

public class Block {
    public final Material material;
    /**
     * Each block starts with a single state holding no properties; Minecraft builds a block's
     * states from the properties it declares.
     */
    protected BlockState defaultState = new BlockState(this, Collections.emptyMap());

    public Block(Material material) { this.material = material; }
    public Block() { this(Material.MISCELLANEOUS); }

    public BlockState func_176223_P() { return defaultState; }
}
