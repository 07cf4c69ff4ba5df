/*
 * Maps an integer to its EventType constant through EventType.forNumber.
 */
package unnamed;

public final class EventTypeFactory implements ItemFactory4
{

    @Override
    public final CountProvider2 createItem(int i)
    {
        return EventType.forNumber(i);
    }
}
