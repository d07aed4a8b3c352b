package app.measurement2;

public interface ComponentSupplier {
    Object buildComponent();
}
