package com.allavan.engine.component;

/**
 * A logic component of the engine, described by its define.
 */
public interface ILogicComponent {

	Object getDefine();
}
