package com.quavilio.util.longtask;

import javax.swing.SwingUtilities;

/**
 * Runs a long task on a thread of its own and then a follow-up on the event thread.
 * A subclass computes the result in {@link #construct()}; {@link #finished()} runs on
 * the event thread once the result is there, and {@link #get()} gives it.
 */
public abstract class SwingWorker
{
    private final String _name;

    private Object _value;

    private Thread _thread;

    /**
     * @param name the name of the worker thread
     */
    public SwingWorker(String name)
    {
        _name = name;
    }

    /** Computes the result; runs on the worker thread. */
    public abstract Object construct();

    /** Runs on the event thread after {@link #construct()} has returned. */
    public void finished()
    {
    }

    /**
     * The result of {@link #construct()}, waiting for the worker to end if it is still
     * running; null if the waiting thread is interrupted.
     */
    public Object get()
    {
        Thread t;
        synchronized (this) {
            t = _thread;
        }
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        synchronized (this) {
            return _value;
        }
    }

    /** Starts the worker thread. */
    public void start()
    {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run()
            {
                try {
                    Object value = construct();
                    synchronized (SwingWorker.this) {
                        _value = value;
                    }
                } finally {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run()
                        {
                            finished();
                        }
                    });
                }
            }
        }, _name);
        synchronized (this) {
            _thread = t;
        }
        t.start();
    }
}
