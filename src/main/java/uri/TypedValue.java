package uri;

import java.util.Objects;

/**
 * Either text with kind 0, or kind 1 with text always null when built from bytes.
 */
public final class TypedValue {
	public final String text;

	/**
	 * Тип значения. 0 - строка, 1 - массив
	 */
	public final int kind;

	public TypedValue(String text, int kind) {
		this.kind = kind;
		this.text = text;
	}

	public TypedValue(String text) {
		this.text = text;
		this.kind = 0;
	}

	/**
	 * Байты только проверяются на null и не сохраняются
	 */
	public TypedValue(byte[] bytes) {
		Objects.requireNonNull(bytes);
		this.text = null;
		this.kind = 1;
	}
}
