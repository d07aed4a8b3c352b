package app.measurement2;

public interface n0_2 {
    Object zza();
}
