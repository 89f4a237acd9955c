// Stand-in for the consent platform's form-dismissed listener.
package tasks;

public interface Action {

    void run();
}
