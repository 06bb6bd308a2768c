// Stand-in for Minecraft: a sound; nothing here plays it.
package net.minecraft.sounds;

public class SoundEvent {}
