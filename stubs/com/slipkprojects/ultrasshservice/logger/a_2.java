package com.slipkprojects.ultrasshservice.logger;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement for the tunnel library's state logger: keeps the state listeners and tells each of
 * them every state that the tunnel reports, on the reporting thread.
 */
public class a_2 {
	public interface c_2 {
		void updateState(String state, String message, int level, ConnectionStatus status, Intent intent);
	}

	private static final List<c_2> listeners = new CopyOnWriteArrayList<>();

	public static void addStateListener(c_2 listener) {
		listeners.add(listener);
	}

	public static void removeStateListener(c_2 listener) {
		listeners.remove(listener);
	}

	public static void updateState(ConnectionStatus status, String message) {
		for (c_2 listener : listeners) listener.updateState(status.name(), message, 0, status, null);
	}
}
