package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Unity engine's player (Unity's classes.jar, on no registry). UnitySendMessage
 * hands each message to the host, which reads them from sentMessages: {gameObject, method, text}.
 */
public class UnityPlayer {
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<String[]>());

    /**
     * The message is only recorded; nothing reaches any Unity game object.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[] {gameObject, methodName, message});
    }
}
