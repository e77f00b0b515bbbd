// Stand-in for the ezy library's UpdateInfo: the update server's answer; the app only passes it around.
package ezy.boost.update;

public class UpdateInfo {
}
