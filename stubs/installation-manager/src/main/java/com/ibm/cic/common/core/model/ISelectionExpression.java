/*
 * Stand-in for IBM Installation Manager's API (com.ibm.cic.*), which cannot be had: an expression the
 * installer evaluates while it selects what to install. The installer's evaluation context also
 * adapts (IAdaptable) to the jobs and the agent.
 */
package com.ibm.cic.common.core.model;

import org.eclipse.core.runtime.IStatus;

public interface ISelectionExpression {

	interface EvaluationContext {
	}

	IStatus evaluate(EvaluationContext context);
}
