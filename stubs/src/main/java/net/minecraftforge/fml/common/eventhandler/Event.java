// Stand-in for Forge's Event, holding only what heaven_block calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;
	private EventPriority phase;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be canceled here; Forge throws for events not marked cancelable.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}

	public EventPriority getPhase() {
		return phase;
	}

	public void setPhase(EventPriority phase) {
		this.phase = phase;
	}
}
