/*
 * Supplies a Fabric client entry point whose initialization step does nothing.
 */
package com.brilevo;

import net.fabricmc.api.ClientModInitializer;

public class NoItemUseSlowdown implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
