/* Stand-in for the screen-component runtime's Component: what raises events; a Form is one too. */
package com.google.appinventor.components.runtime;

public interface Component {
}
