package com.lorvatia.font.editor.sysfont;

import com.lorvatia.font.editor.NegativeCallback;

/**
 * A public NegativeCallback that declares no members of its own.
 */
public final class EmptyHandle implements NegativeCallback {

}
