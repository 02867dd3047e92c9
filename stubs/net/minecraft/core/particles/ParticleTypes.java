// Stands in for Minecraft's ParticleTypes here: the particles the items send.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123797_ = new SimpleParticleType("f_123797_");
    public static final SimpleParticleType f_123746_ = new SimpleParticleType("f_123746_");
    public static final SimpleParticleType f_175827_ = new SimpleParticleType("f_175827_");
    public static final SimpleParticleType f_123799_ = new SimpleParticleType("f_123799_");
}
