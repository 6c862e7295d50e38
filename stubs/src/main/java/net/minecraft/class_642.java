// Stands in for Minecraft's ServerInfo.
package net.minecraft;

public class class_642 {
    final String name;
    public final String field_3761;
    class_643 resourcePackPolicy = class_643.field_3767;

    /**
     * This stub ignores the type argument, while Minecraft's ServerInfo stores it.
     */
    public class_642(String name, String address, class_8678 type) {
        this.name = name;
        this.field_3761 = address;
    }

    public void method_2995(class_643 resourcePackPolicy) {
        this.resourcePackPolicy = resourcePackPolicy;
    }

    public enum class_8678 {
        field_45611
    }

    public enum class_643 {
        field_3768("enabled"), field_3764("disabled"), field_3767("prompt");

        final String words;

        class_643(String words) {
            this.words = words;
        }
    }
}
