/*
 * Declares a mod entry point whose onInitialize only logs one info message through the shared
 * logger named by MOD_ID.
 */
package com.brilevo;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FasterSkeletons implements ModInitializer {
	public static final String MOD_ID = "faster-skeletons";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Made skeletons OP again");
	}
}
