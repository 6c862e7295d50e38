// Stands in for owo-lib's Option: the model's field that a dotted key names.
package io.wispforest.owo.config;

import java.io.IOException;

public record Option<T>(ConfigWrapper<?> wrapper, String[] path) {
    private Object walk(int depth) throws ReflectiveOperationException {
        Object object = this.wrapper.instance;
        for (int i = 0; i < depth; i++) {
            object = object.getClass().getField(this.path[i]).get(object);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    public T value() {
        try {
            return (T) this.walk(this.path.length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the field and saves the whole file at once, without notifying the observers that
     * owo-lib's Option calls on a change.
     */
    public void set(T value) {
        try {
            Object group = this.walk(this.path.length - 1);
            group.getClass().getField(this.path[this.path.length - 1]).set(group, value);
            this.wrapper.save();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public record Key(String path) {
    }
}
