/*
 * Wraps an existing accessibility delegate so that its host view drops out of accessibility. Every
 * event hook is empty or returns false, node info is left unfilled, and actions report success
 * without doing anything. Only the node provider lookup is passed through to the wrapped delegate.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Suppresses accessibility events and node info, delegating only the node provider.
 */
public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate{

  /**
   * Wrapped delegate, consulted only for the node provider.
   */
  private final View.AccessibilityDelegate delegate;

  public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
    this.delegate = delegate;
  }

  @Override public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    return false;
  }

  @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
  }

  @Override public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
  }

  @Override public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
  }

  @Override public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    return false;
  }

  /**
   * Returns true so callers see the action as handled, though nothing is performed.
   */
  @Override public boolean performAccessibilityAction(View host, int action, Bundle args) {
    return true;
  }

  @Override public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
    return delegate.getAccessibilityNodeProvider(host);
  }

  /**
   * Empty, so events the host view sends are dropped here.
   */
  @Override public void sendAccessibilityEvent(View host, int eventType) {
  }

  @Override public void sendAccessibilityEventUnchecked(View host,
      AccessibilityEvent event) {
  }
}
