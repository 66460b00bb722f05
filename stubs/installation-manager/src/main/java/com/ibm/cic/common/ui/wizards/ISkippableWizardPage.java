/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: a wizard page the
 * installer may skip, and what it does on entering the page.
 */
package com.ibm.cic.common.ui.wizards;

public interface ISkippableWizardPage {

	enum EvalStatus {
		/** Stop at the page and show it. */
		EVAL_STOP
	}

	boolean shouldSkip();

	EvalStatus evalPageEntry();
}
