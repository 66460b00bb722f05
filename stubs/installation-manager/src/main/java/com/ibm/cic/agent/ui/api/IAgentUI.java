/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the installer's
 * user interface as a custom panel sees it, with only the member the panels call.
 */
package com.ibm.cic.agent.ui.api;

import org.eclipse.ui.forms.widgets.FormToolkit;

public interface IAgentUI {

	FormToolkit getFormToolkit();
}
