/*
 * Delivers typed Event2 values now via send, or per ScheduleOptions via schedule.
 */
package unnamed;

public interface MessageDispatcher<T> {
    void schedule(Event2<T> event2, ScheduleOptions scheduleOptions);

    void send(Event2<T> event2);
}
