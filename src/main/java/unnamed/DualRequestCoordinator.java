/*
 * Runs two Glide requests as one, with the second as a fallback: begin starts only the first, and
 * when the first reports failure it is marked FAILED and the second is begun. State changes and
 * queries run under the shared lock object, and firstState and secondState record where each child
 * stands. Permission checks combine the parent's answer with that local state, and the pair's
 * success or final failure is reported upward with this coordinator as the request. setRequests
 * has to run before begin, clear or any query, since those dereference both children.
 */
package unnamed;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import static com.bumptech.glide.request.RequestCoordinator.RequestState.CLEARED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.FAILED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.PAUSED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.RUNNING;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.SUCCESS;

/** A {@link RequestCoordinator} that coordinates two requests. */
public final class DualRequestCoordinator implements RequestCoordinator, Request {
  /**
   * Monitor supplied by the caller; the synchronized blocks below hold it while reading or
   * changing firstState and secondState.
   */
  public final Object lock;
  @Nullable
  public final RequestCoordinator parent;

  /**
   * Assigned by setRequests after construction; volatile so the assignment is visible to threads
   * that read them later.
   */
  public volatile Request first;
  public volatile Request second;

  @GuardedBy("requestLock")
  public RequestState firstState = CLEARED;

  /**
   * Set to RUNNING only in onRequestFailed when the first request fails, which is also the only
   * place second.begin() is called.
   */
  @GuardedBy("requestLock")
  public RequestState secondState = CLEARED;

  public DualRequestCoordinator(Object lock, @Nullable RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  /**
   * Set the {@link Request Requests} that this {@link RequestCoordinator} will coordinate between.
   */
  public void setRequests(Request first, Request second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      // The first request may set a resource; the second may only once the first has failed.
      return parentCanSetResource()
          && (request.equals(first) || (firstState == FAILED && request.equals(second)));
    }
  }

  /**
   * Clear notifications need the parent's consent plus canNotifyWithState, so only the child
   * currently in charge may report.
   */
  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      return parentCanNotifyResource() && canNotifyWithState(request);
    }
  }

  /**
   * Only the parent's answer matters; which child is asking is not checked.
   */
  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      return parentCanNotifyStatusChanged();
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return first.isAnyResourceSet() || second.isAnyResourceSet();
    }
  }

  /**
   * A request matching neither child changes no state but still triggers the parent notification.
   */
  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      if (request.equals(first)) {
        firstState = SUCCESS;
      } else if (request.equals(second)) {
        secondState = SUCCESS;
      }
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Anything other than second counts as the first failing. Example: first fails while
      // secondState is CLEARED, so second becomes RUNNING and is begun; a repeated failure of
      // first finds RUNNING and does not begin it again.
      if (!request.equals(second)) {
        firstState = FAILED;
        // The first request failed: start the second one unless it is already running.
        if (secondState != RUNNING) {
          secondState = RUNNING;
          second.begin();
        }
        return;
      }
      // The second request failed, so the whole pair has failed.
      secondState = FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      return parent != null ? parent.getRoot() : this;
    }
  }

  /**
   * Runs without the lock; two coordinators match only when both firsts and both seconds are
   * equivalent.
   */
  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof DualRequestCoordinator) {
      DualRequestCoordinator that = (DualRequestCoordinator) o;
      return first.isEquivalentTo(that.first) && second.isEquivalentTo(that.second);
    }
    return false;
  }

  /**
   * The guard keeps a repeated begin from restarting a first child that is already RUNNING.
   */
  @Override
  public void begin() {
    synchronized (lock) {
      if (firstState != RUNNING) {
        firstState = RUNNING;
        first.begin();
      }
    }
  }

  /**
   * The first child is cleared unconditionally, the second only if it ever left CLEARED, so an
   * unused fallback gets no clear call.
   */
  @Override
  public void clear() {
    synchronized (lock) {
      firstState = CLEARED;
      first.clear();
      if (secondState != CLEARED) {
        secondState = CLEARED;
        second.clear();
      }
    }
  }

  /**
   * Only children recorded as RUNNING are paused and moved to PAUSED.
   */
  @Override
  public void pause() {
    synchronized (lock) {
      if (firstState == RUNNING) {
        firstState = PAUSED;
        first.pause();
      }

      if (secondState == RUNNING) {
        secondState = PAUSED;
        second.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return firstState == RUNNING || secondState == RUNNING;
    }
  }

  /**
   * Either child succeeding completes the pair, so a successful fallback counts.
   */
  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return firstState == SUCCESS || secondState == SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return firstState == CLEARED && secondState == CLEARED;
    }
  }

  /**
   * With no parent every permission is granted; these helpers take no lock themselves and are
   * called from inside the synchronized methods above.
   */
  @GuardedBy("requestLock")
  public final boolean parentCanSetResource() {
    return parent == null || parent.canSetImage(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyResource() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @GuardedBy("requestLock")
  public final boolean canNotifyWithState(Request request) {
    if (firstState != FAILED) {
      // The first request hasn't failed yet. Only allow it to notify, as the second hasn't started.
      return request.equals(first);
    } else {
      // The first request has failed, only allow the second request to notify once it has failed
      // or succeeded.
      return request.equals(second) && (secondState == SUCCESS || secondState == FAILED);
    }
  }
}
