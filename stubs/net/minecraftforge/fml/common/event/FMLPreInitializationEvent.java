// Stand-in for Forge 1.12.2's FMLPreInitializationEvent: only what the mod uses.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final String modId;

	public FMLPreInitializationEvent(String modId) {
		this.modId = modId;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modId);
	}
}
