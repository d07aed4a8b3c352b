package requiredinformation;

import app.di2.AppScopeHolder;

/**
 * Supplies the input and output streams the required-information RIB is wired to.
 */
public interface RequiredInfoComponent extends AppScopeHolder {
    ex.e_2<RequiredInformationOutput> getOutput();

    ax.m_2<RequiredInformationInput> getInput();
}
