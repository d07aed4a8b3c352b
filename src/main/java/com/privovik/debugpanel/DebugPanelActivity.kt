/*
 * A debug panel screen built on PopHoodActivity, whose pages are decorated by an injected
 * DebugSettings.
 */
package com.privovik.debugpanel

import android.os.Bundle
import at.favre.lib.hood.extended.PopHoodActivity
import at.favre.lib.hood.interfaces.Config
import at.favre.lib.hood.interfaces.Pages
import app.debug.DebugSettings
import toothpick.ktp.KTP
import javax.inject.Inject

public class DebugPanelActivity : PopHoodActivity() {
  @Inject
  public lateinit var pagesProvider: DebugSettings

  override fun providePages(pages: Pages): Pages {
    return pagesProvider.decorateOverlay(pages, this)
  }

  override fun createConfig(): Config {
    return Config(true, true, false, false, 10_000L, "DebugPanelActivity", true, null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so pagesProvider is set before the base activity can
    // ask for pages. After super, the controller's pages are refreshed.
    KTP.openScope(application).inject(this)
    super.onCreate(savedInstanceState)
    controller.pages.refresh()
  }
}
