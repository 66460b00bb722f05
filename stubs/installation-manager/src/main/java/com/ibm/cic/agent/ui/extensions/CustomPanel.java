/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: the base of a
 * custom wizard panel. The installer hands the panel its initialization data (adapting to the
 * jobs, the agent and the UI), asks whether to skip it, and shows the control, description and
 * message the panel sets.
 */
package com.ibm.cic.agent.ui.extensions;

import com.ibm.cic.common.ui.wizards.ISkippableWizardPage;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class CustomPanel implements ISkippableWizardPage {

	private final String name;
	private IAdaptable initializationData;
	private Control control;
	private String description;
	private String message;
	private int messageType;
	private boolean pageComplete;

	protected CustomPanel(String name) {
		this.name = name;
	}

	public abstract void createControl(Composite parent);

	public String getName() {
		return name;
	}

	public void setInitializationData(IAdaptable initializationData) {
		this.initializationData = initializationData;
	}

	public IAdaptable getInitializationData() {
		return initializationData;
	}

	public Control getControl() {
		return control;
	}

	public void setControl(Control control) {
		this.control = control;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessage() {
		return message;
	}

	/** The type of the current message, as given to setMessage (0, none, until then). */
	public int getMessageType() {
		return messageType;
	}

	public void setMessage(String message, int messageType) {
		this.message = message;
		this.messageType = messageType;
	}

	public boolean isPageComplete() {
		return pageComplete;
	}

	public void setPageComplete(boolean pageComplete) {
		this.pageComplete = pageComplete;
	}
}
