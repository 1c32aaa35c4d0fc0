package expo.modules.recordingkeepalive;

public final class R {

  private R() {
  }
}
