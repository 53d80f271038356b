// Stand-in, not Minecraft's own class.
package net.minecraft.util;

// the sounds the mod plays; the stand-in plays none
public enum SoundEvents { field_191263_gW, field_187514_aD, field_187925_gy, field_203273_io, field_187541_bC, field_219642_eu }
