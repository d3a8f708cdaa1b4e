/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
