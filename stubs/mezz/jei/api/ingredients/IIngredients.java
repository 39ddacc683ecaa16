// Stand-in for JEI's IIngredients: only what the mod uses (keeps inputs and outputs by type).
package mezz.jei.api.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IIngredients {
	private final Map<Class<?>, List<List<?>>> inputs = new HashMap<>();
	private final Map<Class<?>, List<List<?>>> outputs = new HashMap<>();

	public <T> void setInputs(Class<? extends T> type, List<T> input) {
		List<List<?>> lists = new ArrayList<>();
		for (T t : input)
			lists.add(Collections.singletonList(t));
		inputs.put(type, lists);
	}

	public <T> void setOutput(Class<? extends T> type, T output) {
		setOutputs(type, Collections.singletonList(output));
	}

	public <T> void setOutputs(Class<? extends T> type, List<T> output) {
		List<List<?>> lists = new ArrayList<>();
		for (T t : output)
			lists.add(Collections.singletonList(t));
		outputs.put(type, lists);
	}

	public List<List<?>> getInputs(Class<?> type) {
		return inputs.getOrDefault(type, Collections.emptyList());
	}

	public List<List<?>> getOutputs(Class<?> type) {
		return outputs.getOrDefault(type, Collections.emptyList());
	}
}
