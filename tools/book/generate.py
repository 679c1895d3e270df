#!/usr/bin/env python3
"""Writes the placeholder prayer book src/main/assets/book.pdf: a few plain A5 pages, each naming its
number, so the book screen has a document to open until the real book is added."""
import os

PAGES = 4
WIDTH, HEIGHT = 420, 595


def page_content(number):
    lines = [
        "BT /F1 28 Tf 60 480 Td (Namaz kitaby) Tj ET",
        "BT /F1 20 Tf 60 420 Td (Sahypa %d / %d) Tj ET" % (number, PAGES),
        "4 w 40 40 %d %d re S" % (WIDTH - 80, HEIGHT - 80),
    ]
    return "\n".join(lines).encode("ascii")


def build():
    objects = []  # bodies, object n is objects[n - 1]
    page_ids = [4 + 2 * i for i in range(PAGES)]
    objects.append(b"<< /Type /Catalog /Pages 2 0 R >>")
    kids = " ".join("%d 0 R" % n for n in page_ids)
    objects.append(("<< /Type /Pages /Kids [%s] /Count %d >>" % (kids, PAGES)).encode("ascii"))
    objects.append(b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    for i, page_id in enumerate(page_ids):
        content = page_content(i + 1)
        objects.append(("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %d %d] "
                        "/Resources << /Font << /F1 3 0 R >> >> /Contents %d 0 R >>"
                        % (WIDTH, HEIGHT, page_id + 1)).encode("ascii"))
        objects.append(b"<< /Length %d >>\nstream\n" % len(content) + content + b"\nendstream")
    out = bytearray(b"%PDF-1.4\n")
    offsets = []
    for number, body in enumerate(objects, start=1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % number + body + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    for offset in offsets:
        out += b"%010d 00000 n \n" % offset
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    return bytes(out)


if __name__ == "__main__":
    root = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
    path = os.path.join(root, "src", "main", "assets", "book.pdf")
    with open(path, "wb") as f:
        f.write(build())
    print(path)
