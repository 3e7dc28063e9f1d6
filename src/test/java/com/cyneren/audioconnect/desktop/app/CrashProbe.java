package com.cyneren.audioconnect.desktop.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Throws on a thread under MainKt's handler, then answers the error dialog with "Exit" as a user would.
 */
public final class CrashProbe {
    public static void main(String[] args) throws Exception {
        MainKt.installUncaughtExceptionHandler();
        new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker").start();
        while (true) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    List<AbstractButton> buttons = new ArrayList<>();
                    collect(window, buttons);
                    if (window.isShowing() && buttons.size() == 2) {
                        System.out.println("dialog: " + buttons.get(0).getText() + ", " + buttons.get(1).getText());
                        System.out.flush();
                        buttons.get(1).doClick();
                    }
                }
            });
        }
    }

    private static void collect(Container container, List<AbstractButton> buttons) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton && !((AbstractButton) child).getText().isEmpty()) {
                buttons.add((AbstractButton) child);
            } else if (child instanceof Container) {
                collect((Container) child, buttons);
            }
        }
    }
}
