// Stand-in for Forge's ModelRegistryEvent, holding only what heaven_block calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
