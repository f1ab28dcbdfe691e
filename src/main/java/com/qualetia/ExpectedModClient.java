/*
 * Client-only entry point whose initializer is empty, so the client side adds no setup of its own.
 */
package com.qualetia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ExpectedModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
