// Stand-in for Minecraft's DataConfiguration.
package net.minecraft;

public record class_7712(class_7699 enabledFeatures) {}
