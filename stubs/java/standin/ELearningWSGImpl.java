// Stand-in for the e-learning server: the eLearningWSG service (contacts and mail), working on the
// state in Seed. The ticket is the one loginS handed out, as a decimal string.
package standin;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import solvilor.Contact;
import solvilor.ELearningWSG;
import solvilor.Mail;
import solvilor.Update;

@WebService(endpointInterface = "solvilor.ELearningWSG", serviceName = "eLearningWSG",
        portName = "eLearningWSGPort", targetNamespace = "http://solviLor/")
public class ELearningWSGImpl implements ELearningWSG {

    private final Seed seed;

    public ELearningWSGImpl(Seed seed) {
        this.seed = seed;
    }

    private Seed.User user(String ticket) {
        try {
            return seed.user(Long.parseLong(ticket.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            throw new WebServiceException("unknown ticket " + ticket);
        }
    }

    /** The others of the user's group, teachers first. */
    @Override
    public List<Contact> getContactsG(String ticket, String userType) {
        synchronized (seed) {
            Seed.User user = user(ticket);
            List<Contact> contacts = new ArrayList<>();
            for (String type : new String[] {"teacher", "student"}) {
                for (Seed.User other : seed.users) {
                    if (other != user && other.type.equals(type) && other.group.equals(user.group)) {
                        Contact c = new Contact();
                        c.setName(other.name);
                        c.setSurname(other.surname);
                        c.setUserId(other.id);
                        c.setUserType(other.type);
                        c.setUsername(other.username);
                        contacts.add(c);
                    }
                }
            }
            return contacts;
        }
    }

    @Override
    public List<Mail> getInboxMailsG(String ticket, String userType) {
        return mails(ticket, true);
    }

    @Override
    public List<Mail> getSendMailsG(String ticket, String userType) {
        return mails(ticket, false);
    }

    /** Oldest first; an empty list is one placeholder with mailId -1, as the client expects. */
    private List<Mail> mails(String ticket, boolean inbox) {
        synchronized (seed) {
            Seed.User user = user(ticket);
            List<Mail> list = new ArrayList<>();
            for (Mail m : seed.mails) {
                if (inbox ? isReceiver(m, user) : isSender(m, user)) {
                    list.add(Seed.copy(m));
                }
            }
            list.sort((a, b) -> Long.compare(a.getDate(), b.getDate()));
            if (list.isEmpty()) {
                Mail none = new Mail();
                none.setMailId(-1);
                none.setIsread(true);
                list.add(none);
            }
            return list;
        }
    }

    private static boolean isReceiver(Mail m, Seed.User u) {
        return m.getReceiverId() == u.id && u.type.equals(m.getReceiverType());
    }

    private static boolean isSender(Mail m, Seed.User u) {
        return m.getSenderId() == u.id && u.type.equals(m.getSenderType());
    }

    private Mail mail(Seed.User user, long mailId) {
        for (Mail m : seed.mails) {
            if (m.getMailId() == mailId && (isReceiver(m, user) || isSender(m, user))) {
                return m;
            }
        }
        return null;
    }

    /** The whole mail; read by its receiver, it is marked read. */
    @Override
    public Mail getMailContentG(String ticket, String userType, long mailId) {
        synchronized (seed) {
            Seed.User user = user(ticket);
            Mail m = mail(user, mailId);
            if (m == null) {
                throw new WebServiceException("no mail " + mailId);
            }
            if (isReceiver(m, user)) {
                m.setIsread(true);
            }
            return Seed.copy(m);
        }
    }

    /** Puts the mail in the receiver's inbox and the sender's sent list; returns its id (> 0), or 0. */
    @Override
    public int sendMailG(String ticket, String userType, String receiverType, int receiverId, String title, String content) {
        synchronized (seed) {
            Seed.User sender = user(ticket);
            Seed.User receiver = seed.user(receiverType, receiverId);
            if (receiver == null) {
                return 0;
            }
            Mail m = new Mail();
            m.setMailId(seed.nextMailId());
            m.setSenderId(sender.id);
            m.setSenderType(sender.type);
            m.setSenderName(sender.fullName());
            m.setReceiverId(receiver.id);
            m.setReceiverType(receiver.type);
            m.setReceiverName(receiver.fullName());
            m.setTitle(title);
            m.setContent(content);
            m.setDate(System.currentTimeMillis());
            m.setIsread(false);
            seed.mails.add(m);
            return (int) m.getMailId();
        }
    }

    /** Sends the mail to each receiver; returns how many got it. */
    @Override
    public int sendAnnouncementG(String ticket, String userType, List<Contact> receivers, String title, String content) {
        int sent = 0;
        for (Contact c : receivers) {
            if (sendMailG(ticket, userType, c.getUserType(), c.getUserId(), title, content) > 0) {
                sent++;
            }
        }
        return sent;
    }

    /** Removes a mail the user sent or received; 1 if it did, 0 if there was none. */
    @Override
    public int deleteMailG(String ticket, String userType, String mailId) {
        synchronized (seed) {
            Mail m = mail(user(ticket), Long.parseLong(mailId.trim()));
            return m != null && seed.mails.remove(m) ? 1 : 0;
        }
    }

    /** The stand-in has no updates: it answers with the version asked about and no URL. */
    @Override
    public Update checkForUpdates(String appType, String appVersion) {
        Update update = new Update();
        update.setAppType(appType);
        update.setAppVersion(appVersion);
        update.setUpdateUrl("");
        return update;
    }
}
