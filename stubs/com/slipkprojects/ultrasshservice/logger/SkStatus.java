package com.slipkprojects.ultrasshservice.logger;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement for the tunnel library's state logger: keeps the state listeners and tells each of
 * them every state that the tunnel reports, on the reporting thread.
 */
public class SkStatus {
	public interface StateListener {
		void updateState(String state, String message, int level, ConnectionStatus status, Intent intent);
	}

	private static final List<StateListener> listeners = new CopyOnWriteArrayList<>();

	public static void addStateListener(StateListener listener) {
		listeners.add(listener);
	}

	public static void removeStateListener(StateListener listener) {
		listeners.remove(listener);
	}

	public static void updateState(ConnectionStatus status, String message) {
		for (StateListener listener : listeners) listener.updateState(status.name(), message, 0, status, null);
	}
}
