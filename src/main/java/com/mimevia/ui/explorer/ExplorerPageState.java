/*
 * Plain holder pairing an ExplorerPage with two collapse flags and a scroll offset; the no-arg
 * constructor leaves page null.
 */
package com.mimevia.ui.explorer;

import com.mimevia.ui.explorer.model.ExplorerPage;

public class ExplorerPageState
{
  ExplorerPage page;
  boolean dirsCollapsed;
  boolean filesCollapsed;
  int scrollY;

  ExplorerPageState()
  {

  }

  ExplorerPageState(ExplorerPage page)
  {
    this.page = page;
  }
}
