// Stand-in for YACL's integer slider: bounds a value into its range, on a step.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.util.function.UnaryOperator;

public class IntegerSliderControllerBuilder implements UnaryOperator<Integer> {
	private int min, max, step;

	/**
	 * The option is ignored here; YACL's builder binds the controller to it.
	 */
	public static IntegerSliderControllerBuilder create(Option<Integer> option) {
		return new IntegerSliderControllerBuilder();
	}

	public IntegerSliderControllerBuilder range(int min, int max) {
		this.min = min;
		this.max = max;
		return this;
	}

	public IntegerSliderControllerBuilder step(int step) {
		this.step = step;
		return this;
	}

	@Override
	public Integer apply(Integer value) {
		return Math.max(min, Math.min(max, min + Math.round((value - min) / (float) step) * step));
	}
}
