/*
 * Stand-in for the simulation runtime library's Simulation (stubs/ replaces that library): runs the
 * model on a Swing timer, resets it and keeps the view up to date.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  /** A page of the model's description, opened from the main window's menu. */
  public record DescriptionPage(String title, String path, int width, int height) {
  }

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(100, event -> step());
  private final List<DescriptionPage> descriptionPages = new ArrayList<>();

  /** No library files are read: this runtime is compiled with the model. */
  public static void setPathToLibrary(String path) {
  }

  /** Nothing here behaves differently under the authoring tool. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources are found through ResourceLoader, not through a codebase. */
  public void setCodebase(URL codebase) {
  }

  /** The model takes no arguments beyond those its own initialization reads. */
  public void processArguments(String[] args) {
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Sets the view's texts in the current language. */
  protected void setViewLocale() {
  }

  /** No translations ship, so every key gets its default text. */
  public String translateString(String key, String defaultText) {
    return defaultText;
  }

  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionPages.add(new DescriptionPage(title, path, width, height));
  }

  public List<DescriptionPage> getDescriptionPages() {
    return descriptionPages;
  }

  void play() {
    timer.start();
  }

  void pause() {
    timer.stop();
  }

  /** One display step: the model's steps, then the view's update. */
  void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._resetSolvers();
    view.reset();
    view.update();
    if (autoplay) {
      play();
    }
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** Refreshes the view after a user's action; while playing, the next step does it. */
  public void updateAfterModelAction() {
    if (!isPlaying()) {
      view.update();
    }
  }

  /** Copies a variable the user changed from the view into the model. */
  public void apply(String variable) {
    view.read(variable);
  }
}
