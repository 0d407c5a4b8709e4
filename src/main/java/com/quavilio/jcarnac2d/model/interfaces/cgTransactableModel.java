package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.model.cgTransactable;

/**
 * A model whose changes can be grouped in transactions.
 */
public interface cgTransactableModel extends cgModel, cgTransactable {
}
