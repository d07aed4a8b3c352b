package sampling;

/**
 * A sampler that can report the rate it samples at.
 */
public interface RatedSampler extends Sampler {
    /**
     * @return the sampling rate
     */
    double getRate();
}
