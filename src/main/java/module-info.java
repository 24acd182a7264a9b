/**
 * Needs java.desktop for the Swing and AWT classes used by the window.
 */
module myFileTransfer {
    requires java.desktop;
	requires jdk.compiler;
    requires java.base;
}
