package handlers;

/**
 * Continues the caller's flow once a full-screen ad is over or could not be shown.
 */
public interface AdFinishHandler {

    void proceed();
}
