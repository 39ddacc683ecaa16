// Stand-in for Forge 1.12.2's ModelRegistryEvent: only what the mod uses.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
