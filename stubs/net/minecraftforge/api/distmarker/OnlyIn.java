// Stand-in, not Forge's own class.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
