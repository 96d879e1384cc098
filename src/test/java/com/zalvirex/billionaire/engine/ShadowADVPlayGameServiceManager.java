package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.manager.ADVPlayGameServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine's side of ADVPlayGameServiceManager's native methods (see NativeCalls). */
@Implements(ADVPlayGameServiceManager.class)
public class ShadowADVPlayGameServiceManager {
}
