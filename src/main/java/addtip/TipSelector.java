package addtip;

/**
 * The tip picker contract under the name its view uses; the members are those of AddTipViewModel.
 */
public interface TipSelector extends AddTipViewModel {
}
