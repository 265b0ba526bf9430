/*
 * Stand-in for the simulation runtime library's Model (stubs/ replaces that library, which no
 * registry serves): the base of a model, whose _play, _pause, _step and _reset drive its Simulation.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract String _externalInitCommand(String cmd);

  public abstract void _externalSetValues(boolean simReady, ExternalApp externalApp);

  public abstract void _externalGetValues(boolean simReady, ExternalApp externalApp);

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _step() {
    _getSimulation().step();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Run when the main window closes: pauses, frees memory and disposes the main windows. */
  public void _onExit() {
    _pause();
    _freeMemory();
    for (String name : _getSimulation().getWindowsList()) {
      Component window = _getView().getComponent(name);
      if (window instanceof Window) {
        ((Window) window).dispose();
      }
    }
  }
}
